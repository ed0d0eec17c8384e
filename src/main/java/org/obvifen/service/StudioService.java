/*
 * Handles create, update, list and delete for studios. StudioConvert maps StudioDTO to the Studio
 * entity and back, and every write returns the DTO of the entity as saved.
 */
package org.obvifen.service;

import java.util.List;

import org.obvifen.convert.StudioConvert;
import org.obvifen.dto.StudioDTO;
import org.obvifen.entities.Studio;
import org.obvifen.repository.StudioRepository;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.server.ResponseStatusException;

@Service
public class StudioService {
    private StudioRepository repository;
    private StudioConvert convert;

    public StudioService(StudioRepository repository, StudioConvert convert) {
        this.repository = repository;
        this.convert = convert;
    }

    public StudioDTO addStudio(StudioDTO studio) {
        Studio convertedStudio = convert.toStudio(studio);
        return convert.toStudioDTO(repository.save(convertedStudio));
    }

    /**
     * An unknown id gives 404 with no reason text. Only image, name and location are copied onto
     * the loaded entity, and any other stored fields keep their values.
     */
    public StudioDTO updatStudio(int studioId, StudioDTO studio) {
        Studio exestied = repository.findById(studioId).orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND));
        // The DTO's imagePath fills the entity's image field.
        exestied.setImage(studio.getImagePath());
        exestied.setName(studio.getName());
        exestied.setLocation(studio.getLocation());

        return convert.toStudioDTO(repository.save(exestied));
    }
    
    public List<StudioDTO> getAllStudios() {
        // Loads every studio without paging; an empty table gives an empty list.
        return repository.findAll()
                .stream()
                .map(convert::toStudioDTO)
                .toList();
    }

    public void deleteStudio(int id){
        repository.deleteById(id);
    }
}
