/*
 * Greedily picks up to number terms from the top 100 candidates and per-term scores that an MI
 * instance supplies. The first candidate is selected without scoring. Each later round adds the
 * remaining candidate with the highest score after its mutINF values against every selected term
 * are subtracted.
 */
package featureVector;

import dataTypes.Category;
import dataTypes.Document;

import java.util.List;
import java.util.Map;
import java.util.Vector;

/** 
 * Class presenting usage of the Sequential forward selection feature selection method.
 */
public class SFS_MI {
	
	
	public Vector<String> topfeatures(int number, Map<String, Double> vector, List<Category> categories){
		MI mi = new MI();
		int max=100;
		Vector<String> selectedFeatures= new Vector<String>();
		Vector<String> features=mi.topfeatures(max, vector, categories);
		Map<String, Double>counts=mi.miCounts();
		System.out.println(features.size());
		if (features.isEmpty()) return selectedFeatures; //no term of the document is met in the categories
		Vector<String> otherFeatures= new Vector<>(features);
		otherFeatures.remove(0);
		selectedFeatures.add(features.firstElement());
		double maxx=0;
		String maxString= new String();
		// Capping number at the candidate count keeps the loop from running past the candidate
		// list.
		if (number>features.size()) number=features.size();
		while (otherFeatures.size()>0 && selectedFeatures.size()<number){
			maxx=Double.NEGATIVE_INFINITY;
			if (selectedFeatures.contains(otherFeatures.firstElement())) {
				selectedFeatures.add(otherFeatures.get(0));
				otherFeatures.remove(0);
				continue;
			}
			for (String othF:otherFeatures){
				
				// Each candidate needs an entry in counts, or unboxing null throws; a candidate
				// that overlaps many selected terms loses score with each pairwise mutINF.
				double sum= counts.get(othF);
				for (String selF:selectedFeatures){
					sum -= mutINF(selF, othF, categories);
				}
				if (sum>maxx){
					maxx=sum;
					maxString=othF;
				}
			}
			selectedFeatures.add(maxString);
			otherFeatures.remove(maxString);
		}
		for (String k: selectedFeatures){
			System.out.println(k);
		}
		return selectedFeatures;
	}
	
	/**
	 * Counts the documents that hold both terms or only one of them, adds one to each count, and
	 * returns log(both/(onlySel+onlyOth)); e.g. 10 documents with 3 both, 1 only selF and 2 only
	 * othF give log(0.4/0.5) ≈ −0.22.
	 */
	public double mutINF(String selF, String othF, List<Category> categories){
		double byside=0;
		double onlysel=0;
		double onlyoth=0;
		double none=0;
		double all=0;
		for (Category c:categories){
			for (Document d:c.documents){
				if (d.vector.containsKey(selF)){
					if (d.vector.containsKey(othF)) byside+=1;
					else onlysel+=1;
				}
				else{
					if (d.vector.containsKey(othF)) onlyoth+=1;
					else none+=1;
				}
			}
			all+=c.documents.size();
		}
		onlysel+=1;
		onlyoth+=1;
		byside+=1;
		byside/=all;onlysel/=all;onlyoth/=all;
		return Math.log(byside/(onlysel+onlyoth));
	}

}
