package featureVector;

import dataTypes.Category;

import java.util.List;
import java.util.Map;
import java.util.Vector;

/*
This interface is general abstract class that
 * will be used in the methods
 * of feature selection
 */
public interface FeaturesSelector {

	/**
	 * Implementations return terms of vector, repeated by their counts, with at most number
	 * entries.
	 */
	public Vector<String> topfeatures(Integer number,Map<String,Double> vector,List<Category> categories); //method that returns the best features of the vector (second
																													//parameter) using categorized documents from 3rd parameter
}
