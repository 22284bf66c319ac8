package featureVector;

import dataTypes.Category;
import dataTypes.Document;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/*
This class will identify best features
 * by Document Frequency method
 */
public class DF implements FeaturesSelector {

	/**
	 * Scores each input term by the number of training documents containing it, not by total
	 * occurrences. For example, a term in 3 documents gets 3.0.
	 */
	public Vector<String> topfeatures(Integer number,Map<String,Double> vector,List<Category> categories) //method that,taking map of word vectors and categories with their documents vectors
																//returns the best features
	{
		Map<String,Double> counts=new HashMap<String,Double>(); //map that will save features occurrences in Category.documents
		int counter; //variable that is used for counting the occurrences
		for (String s:vector.keySet()) //iterating part of vector
		{ 
			counter=0;
			for (Category c:categories) //iterating trhough categories
				 for (Document d:c.documents) //iterationg through documents attached to category
				 if (d.vector.containsKey(s)) //if there is the word in document it will be counted to  counter
					 counter++;
			 // Terms absent from all training documents get no score, so BIF.top never returns
			 // them.
			 if (counter!=0) counts.put(s,(double)counter); //and according features with their counts are added to counts
		}
		return BIF.top(counts,vector,number); //returning best features by counting and sorting them
	}

}
