/*
 * Draws a red text label followed by an animated run of one to three dots. Each onDraw paints the
 * current text, counts frames and calls invalidate, so the view keeps redrawing itself. Every 31st
 * frame buildText moves the dot count forward and rebuilds the text from initText.
 */
package com.dalvivan.altitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaitingView extends View{

	private String initText = "";
	private String text = "";
	private int count = 0;
	private int contador = 0;
	
	public WaitingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	public void setInitText(String initText) {
		this.initText = initText;
	}

	public String getInitText() {
		return initText;
	}
	
	/**
	 * Cycles count 0→1→2→0 and appends " .", " . ." and " . . ." in turn. A new initText shows
	 * only on the next step.
	 */
	private void buildText() {
		if (count == 0) {
			text = initText + " .";
			count++;
		} else if (count == 1) {
			text = initText + " . .";
			count++;
		} else if (count == 2) {
			text = initText + " . . .";
			count = 0;
		}
	}
	
    @Override
    public void onDraw (Canvas canvas){
    	Paint pintura = new Paint();
		pintura.setStyle(Paint.Style.FILL);
		pintura.setAntiAlias(true);
		pintura.setColor(Color.argb(255,248,7,18));
		pintura.setTextSize(20);
		canvas.drawText(text, 10, 20, pintura);
		
		// Advance the dots animation every 30 redraws
		if (contador == 30) {
			buildText();
			contador = 0;
		} else {
			contador++;
		}
		
		// Asks for another draw right away, which keeps this loop running while the view is shown.
		invalidate();
		
    }

}
