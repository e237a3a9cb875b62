/*
 * Contract for a seal image with its x and y position and its scale factor, each exposed as a
 * getter and setter pair.
 */
package com.garrara.utils;

import java.awt.image.BufferedImage;

public interface ISealInfo {
    public BufferedImage getSeal();

    public void setSeal(BufferedImage seal);

    public float getSealX();

    public void setSealX(float SealX);

    public float getSealY();

    public void setSealY(float SealY);

    public float getScaleFactor();

    public void setScaleFactor(float ScaleFactor);
}
