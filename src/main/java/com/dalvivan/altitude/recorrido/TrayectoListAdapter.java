/*
 * Renders one row per route. The ArrayAdapter is backed only by the placeholder list, which sets
 * the row count, while each row's content comes from the parallel route list at the same position.
 * getView inflates the row layout when no view is recycled. It then fills in the distance, date
 * and average speed, with labels in the given language and values converted to each route's own
 * speed unit.
 */
package com.dalvivan.altitude.recorrido;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.altitude.R;

import java.util.List;

public class TrayectoListAdapter extends ArrayAdapter<String> {
		
	private Context mContext;
	private int id;
	private List<DetalleRecorrido> recorridosList;
	private String idioma;

	public TrayectoListAdapter(Context context,int textViewResourceId, List<DetalleRecorrido> recorridos,List<String> bobo, String idioma) {
		 super(context, textViewResourceId, bobo);
		 mContext = context;	 
		 id = textViewResourceId;
		 recorridosList = recorridos;
		 this.idioma = idioma;
	 }
	
	public View getView(int position, View v, ViewGroup parent){
		View mView = v;
		LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (mView == null) {
			mView = vi.inflate(id, null);
		}
		
		// When the route entry is null, the view is returned without its texts being set.
		if (recorridosList != null && recorridosList.get(position) != null) {
			
			TextView distancia = (TextView)mView.findViewById(R.id.distancia);
			// The distance unit label is derived from the speed unit, and the value is converted
			// to match it.
			distancia.setText(AltitudeUtils.getDistanciaRecorridaText(idioma) + ": " + AltitudeUtils.distanciaEnUnidadSeleccionada(recorridosList.get(position).getDistanciaRecorrida(),recorridosList.get(position).getSpeedUnit()) + " " + AltitudeUtils.unidadDistanciaUnidadSeleccionada(recorridosList.get(position).getSpeedUnit()));
			
			TextView fecha = (TextView)mView.findViewById(R.id.fecha_trayecto);
			fecha.setText(recorridosList.get(position).getFecha());
			
			TextView velocidadMedia = (TextView)mView.findViewById(R.id.velocidad_media);
			// Here the speed unit string is appended exactly as stored.
			velocidadMedia.setText(AltitudeUtils.getVelocidadMediaText(idioma) + ": " + AltitudeUtils.velocidadEnUnidadSeleccionada(recorridosList.get(position).getVelocidadMedia(), recorridosList.get(position).getSpeedUnit()) + " " + recorridosList.get(position).getSpeedUnit());
			
		}
		
		return mView;
	}
}
