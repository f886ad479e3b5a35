/*
 * Data holder for an option with a name, a description, an image int, an answer string and an
 * image URL, extending BaseBean.
 */
package com.example.myapplication.bean;

public class QuestionOptionBean extends BaseBean{

	private String name;
	private String description;
	private int imageView;
	private String answer;
	/**
	 * Public with no getter or setter, so it is read and written directly; toString leaves it out,
	 * along with imageView and answer.
	 */
	public String imageUrl;

	/**
	 * Leaves all strings null and imageView at 0.
	 */
	public QuestionOptionBean(){

	}

	public QuestionOptionBean(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getAnswer() {
		return answer;
	}

	public String getDescription() {
		return description;
	}

	public int getImageView() {
		return imageView;
	}

	public String getName() {
		return name;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageView(int imageView) {
		this.imageView = imageView;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "QuestionOptionBean [name=" + name + ", description=" + description + "]";
	}
}
