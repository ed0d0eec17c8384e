/*
 * Exposes create, update, list and delete endpoints for studios under /studios. One StudioDTO type
 * serves for both request bodies and responses, and every call is delegated to the injected studio
 * service.
 */
package org.obvifen.controller;

import java.util.List;

import org.obvifen.dto.StudioDTO;
import org.obvifen.service.StudioService;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/studios")
@CrossOrigin(origins = "https://agency.example:4200")
public class StudioController {

	private StudioService service;
	public StudioController(StudioService service) {
		this.service = service;
	}
	
	@PostMapping
	public StudioDTO addStudio(@RequestBody StudioDTO dto) {
		return service.addStudio(dto);
	}
	/**
	 * The path id picks the studio, and the body is passed to the service with it. The controller
	 * does not compare the path id with any id inside the body.
	 */
	@PutMapping("/{id}")
	public StudioDTO updateStudio(@PathVariable("id") int id ,@RequestBody StudioDTO dto) {
		return service.updatStudio(id,dto);
	}
	@GetMapping
	public List<StudioDTO> getAllStudios() {
		return service.getAllStudios();
	}
	/**
	 * Replies 200 with plain text once the service's delete returns without throwing.
	 */
	@DeleteMapping("/{id}")
	public ResponseEntity<String> deleteStudio(@PathVariable("id") int id){
		service.deleteStudio(id);
		return ResponseEntity.ok("Studio deleted");
	}
}
