package org.obvifen.convert;

import org.obvifen.dto.StudioDTO;
import org.obvifen.entities.Studio;
import org.springframework.stereotype.Component;

@Component
public class StudioEntity {
	private Studio converted;
	private StudioDTO dto;
	
	public StudioEntity(Studio converted, StudioDTO dto) {
		this.converted = converted;
		this.dto = dto;	
	}

	public Studio toStudio(StudioDTO request) {
		
		converted.setName(request.getName());
		converted.setLocation(request.getLocation());
		converted.setImage(request.getImagePath());
		
		return converted;
	}
	
	public StudioDTO toStudioDTO(Studio studio) {
		dto.setName(studio.getName());
		dto.setLocation(studio.getLocation());
		dto.setImagePath(studio.getImage());
		return dto;
	}
}
