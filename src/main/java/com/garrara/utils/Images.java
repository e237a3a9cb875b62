/*
 * Produces new BufferedImages from a file or an in-memory image: resizeImage scales both sides by
 * one factor with bilinear filtering, and transparentImage fades a picture by an opacity. The
 * String overloads only read the file with ImageIO and delegate.
 */
package com.garrara.utils;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class Images
{
	public static BufferedImage resizeImage(String filename, int type, float scale) throws Exception
	{
		BufferedImage src = ImageIO.read(new File(filename));
		return resizeImage(src, type, scale);
	}
	
	public static BufferedImage resizeImage(BufferedImage src, int type, float scale)
	{
		BufferedImage resizedImage = null;
		
		int width = src.getWidth();
		int height = src.getHeight();
		
		// Casts truncate, e.g. 101 px at scale 0.5 gives 50; a result of 0 makes the BufferedImage
		// constructor throw.
		int scaledWidth = (int)(width * scale);
		int scaledHeight = (int)(height * scale);
		
		resizedImage = new BufferedImage(scaledWidth, scaledHeight, type);
		
		AffineTransform af = new AffineTransform();
		af.scale(scale, scale);
		AffineTransformOp operation = new AffineTransformOp(af, AffineTransformOp.TYPE_BILINEAR);
		Graphics2D g = resizedImage.createGraphics();
		// The op maps each source pixel (x, y) to (x*scale, y*scale), so drawing at 0,0 fills the
		// new canvas.
		g.drawImage(src, operation, 0, 0);
		g.dispose();
		
		return resizedImage;
	}
	public static BufferedImage transparentImage(String filename, float opacity) throws Exception
	{
		BufferedImage src = ImageIO.read(new File(filename));
		return transparentImage(src, opacity);
	}
	
	public static BufferedImage transparentImage(BufferedImage image, float opacity)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		BufferedImage transparentImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = transparentImage.createGraphics();
		// SRC_OVER onto a fully transparent canvas leaves each pixel's alpha times opacity, e.g.
		// 255 at 0.5 becomes about 128; an opacity outside 0..1 makes getInstance throw.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity));
		g.drawImage(image, 0, 0, width, height, null);
		g.dispose();
		
		return transparentImage;
	}
	
	public static void main(String[] args) throws Exception
	{
		String fs = "c:/00/test/sample";
		
		BufferedImage img = resizeImage(fs + ".png", BufferedImage.TYPE_INT_ARGB, 2.F);
		
		ImageIO.write(img, "png", new File(fs + "_1.png"));
	}
}
