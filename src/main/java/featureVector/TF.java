/*
 * Scores each term of vector by its summed weight over all category documents and returns BIF.top
 * of those totals.
 */
package featureVector;

import dataTypes.Category;
import dataTypes.Document;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/** 
 * Class providing the Term Frequency (TF) feature selection method.
 */
public class TF implements FeaturesSelector {

	/**
	 * Kept on the instance and never cleared, so a second call adds onto the totals from the
	 * first.
	 */
	private Map<String, Double> counts = new HashMap<String, Double>();
	
	public Properties values = new Properties();
	
	@Override
	public final Vector<String> topfeatures(final Integer number, 
			final Map<String, Double> vector, final List<Category> categories) {
		for (Category c: categories){
			for (Document d:c.documents){
				for (String s:d.vector.keySet()){
					// Terms outside vector are skipped, and the first time a term is seen its
					// weight starts its total.
					if (vector.keySet().contains(s)){
						if (counts.containsKey(s)){
							counts.put(s, counts.get(s)+d.vector.get(s));
						}else{
							counts.put(s, d.vector.get(s));
						}
					}
				}
			}
		}
		return BIF.top(counts, vector, number);
	}

}
