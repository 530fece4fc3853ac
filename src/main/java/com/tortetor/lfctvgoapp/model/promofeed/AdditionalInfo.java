/*
 * Has no fields, so toString always prints just AdditionalInfo{}.
 */
package com.tortetor.lfctvgoapp.model.promofeed;

public class AdditionalInfo{

	@Override
 	public String toString(){
		return 
			"AdditionalInfo{" + 
			"}";
		}
}
