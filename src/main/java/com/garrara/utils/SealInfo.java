package com.garrara.utils;

import java.awt.image.BufferedImage;

/**
 * Holds a seal image and where it is placed; the values are stored as given, with no checks.
 */
public class SealInfo implements ISealInfo{
	
	private BufferedImage seal = null;
	/**
	 * All three start at 0, so the scale factor stays 0 until setScaleFactor is called.
	 */
	private float sealX = 0,sealY=0,scaleFactor =0 ;
	
	
	/**
	 * @return the seal
	 */
	public BufferedImage getSeal() {
		return seal;
	}
	/**
	 * @param seal
	 *            the seal to set
	 */
	public void setSeal(BufferedImage seal) {
		this.seal = seal;
	}
	/**
	 * @return the sealX
	 */
	public float getSealX() {
		return sealX;
	}
	/**
	 * @param sealX
	 *            the sealX to set
	 */
	public void setSealX(float sealX) {
		this.sealX = sealX;
	}
	/**
	 * @return the sealY
	 */
	public float getSealY() {
		return sealY;
	}
	/**
	 * @param sealY
	 *            the sealY to set
	 */
	public void setSealY(float sealY) {
		this.sealY = sealY;
	}
	/**
	 * @return the scaleFactor
	 */
	public float getScaleFactor() {
		return scaleFactor;
	}
	/**
	 * @param scaleFactor the scaleFactor to set
	 */
	public void setScaleFactor(float scaleFactor) {
		this.scaleFactor = scaleFactor;
	}

	
	
}
