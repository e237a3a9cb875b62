/*
 * Serializable bean holding an image path prefix, a file extension (default ".png"), a tag
 * identifier and an integer attribute (default 1). getImageFileName joins the first three into one
 * file name.
 */
package com.garrara.utils;

import java.io.Serializable;

public class AttributeBuilder implements Serializable {
	private static final long serialVersionUID = 20120322L;
	private String ImagePath = "";
	private String ImageExt = ".png";
	private String TagID = "";
	private int Attribute = 1;

	public AttributeBuilder() {
		ImagePath = "";
		ImageExt = ".png";
		TagID = "";
		Attribute = 1;
	}

	public int getAttribute() {
		return Attribute;
	}

	public String toString() {
		return "ImagePath = " + ImagePath + ", ImageExt = " + ImageExt + ", TagID = " + TagID + ", Attribute = " + Attribute;
	}

	public void setAttribute(int attribute) {
		Attribute = attribute;
	}

	public String getImagePath() {
		return ImagePath;
	}

	public void setImagePath(String imagePath) {
		ImagePath = imagePath;
	}

	public String getImageExt() {
		return ImageExt;
	}

	public void setImageExt(String imageExt) {
		ImageExt = imageExt;
	}

	public String getTagID() {
		return TagID;
	}

	public void setTagID(String tagID) {
		TagID = tagID;
	}

	/**
	 * Joins path, tag and extension with no separator, so "img/", "A1" and ".png" give
	 * "img/A1.png". Returns "" if any part is empty, and a null part stored through a setter
	 * throws NullPointerException.
	 */
	public String getImageFileName() {
		if (ImagePath.equalsIgnoreCase("") || TagID.equalsIgnoreCase("") || ImageExt.equalsIgnoreCase("")) {
			return "";
		} else {
			return ImagePath + TagID + ImageExt;
		}
	}

}
