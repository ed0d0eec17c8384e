/*
 * Mutable request payload for a task submission: file text, extra details, and the submitter and
 * task ids as plain ints.
 */
package org.obvifen.dto;

public class TaskSubmissionRequest {

	private String file;
	private String moreDetailes;
	/**
	 * Both ids are primitive ints, so missing values default to 0.
	 */
	private int submitittedBy;
	private int taskId;

	
	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getMoreDetailes() {
		return moreDetailes;
	}

	public void setMoreDetailes(String moreDetailes) {
		this.moreDetailes = moreDetailes;
	}

	public int getSubmitittedBy() {
		return submitittedBy;
	}

	public void setSubmitittedBy(int submitittedBy) {
		this.submitittedBy = submitittedBy;
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
}
