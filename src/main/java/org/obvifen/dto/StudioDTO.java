/*
 * Plain studio data carried in both directions by StudioConvert: name, location text and an image
 * path string, which maps to the entity's image field.
 */
package org.obvifen.dto;

public class StudioDTO {
	private String name;
	private String location;
	private String imagePath;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
