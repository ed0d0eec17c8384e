/*
 * Copies name, location and image path between the studio entity and its DTO in both directions;
 * the image field is called image on the entity and imagePath on the DTO.
 */
package org.obvifen.convert;

import org.obvifen.dto.StudioDTO;
import org.obvifen.entities.Studio;
import org.springframework.stereotype.Component;

@Component
public class StudioConvert {

	public Studio toStudio(StudioDTO request) {
		Studio converted = new Studio();
		converted.setName(request.getName());
		converted.setLocation(request.getLocation());
		converted.setImage(request.getImagePath());
		
		return converted;
	}
	
	public StudioDTO toStudioDTO(Studio studio) {
		StudioDTO dto = new StudioDTO();
		dto.setName(studio.getName());
		dto.setLocation(studio.getLocation());
		dto.setImagePath(studio.getImage());
		return dto;
	}
}
