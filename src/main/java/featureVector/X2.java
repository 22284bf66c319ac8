/*
 * Ranks the terms of vector by a chi-square score computed per category, weighted by each
 * category's share of documents, summed over categories, and passed to BIF.top. A first pass fills
 * four contingency tables keyed by category name plus term. A second pass turns them into scores,
 * and a third folds the per-category scores into one value per term.
 */
package featureVector;

import dataTypes.Category;
import dataTypes.Document;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/** 
 * Class providing the Pearson chi-square (X2) feature selection method.
 */
public class X2 implements FeaturesSelector{

	@Override
	public Vector<String> topfeatures(final Integer number, 
			final Map<String, Double> vector, final List<Category> categories) {
		// For category c and term t, under key c+t: A counts documents of c containing t, B
		// documents of c without it, C documents of other categories with it, D other documents
		// without it.
		Map<String,Double> A= new HashMap<String,Double>();
		Map<String,Double> B= new HashMap<String,Double>();
		Map<String,Double> C= new HashMap<String,Double>();
		Map<String,Double> D= new HashMap<String,Double>();
		Map<String,Double> prior = new HashMap<String,Double>();
		Map<String,Double> P= new HashMap<String,Double>();
		HashSet<String> catNames= new HashSet<String>();
		double numDoc=0;
		
		for (Category c:categories){
			catNames.add(c.getName());
			for (String term:vector.keySet()){
				for (Category cc:categories) {
					for (Document d:cc.documents){
						if (c.getName().equals(cc.getName())){
							if (d.vector.containsKey(term)) {
								if (A.containsKey(c.getName()+term)) A.put(c.getName()+term, A.get(c.getName()+term)+1.0);
								else A.put(c.getName()+term, 1.0);
							}
							else{
								if (B.containsKey(c.getName()+term)) B.put(c.getName()+term, B.get(c.getName()+term)+1.0);
								else B.put(c.getName()+term, 1.0);
							}
						}
						else {
							if (d.vector.containsKey(term)) {
								if (C.containsKey(c.getName()+term)) C.put(c.getName()+term, C.get(c.getName()+term)+1.0);
								else C.put(c.getName()+term, 1.0);
							}
							else{
								if (D.containsKey(c.getName()+term)) D.put(c.getName()+term, D.get(c.getName()+term)+1.0);
								else D.put(c.getName()+term, 1.0);
							}
						}
					}
				}
			}
			numDoc+=c.documents.size();
			// prior holds raw document counts here and becomes each category's share of numDoc in
			// the next loop.
			prior.put(c.getName(), ((double) c.documents.size()));
		}
		
		for (String c:prior.keySet()){
			double va=prior.get(c);
			prior.put(c, va/numDoc);
		}
		
		for (Category c:categories){
			for (String term:vector.keySet()){
				double Aa=0;
				double Bb=0;
				double Cc=0;
				double Dd=0;
				if (A.containsKey(c.getName()+term)) Aa=A.get(c.getName()+term); 
				if (B.containsKey(c.getName()+term)) Bb=B.get(c.getName()+term);
				if (C.containsKey(c.getName()+term)) Cc=C.get(c.getName()+term);
				if (D.containsKey(c.getName()+term)) Dd=D.get(c.getName()+term);
				// N(AD−BC)²/((A+B)(A+C)(B+D)(C+D)); e.g. N=4, A=2, B=0, C=0, D=2 gives 4·16/16 =
				// 4. A term found in no document has A+C=0, so 0/0 yields NaN, which is replaced
				// by MAX_VALUE below.
				double val=numDoc*(Aa*Dd-Bb*Cc)*(Aa*Dd-Bb*Cc)/((Aa+Bb)*(Aa+Cc)*(Bb+Dd)*(Cc+Dd));
				P.put(c.getName()+term, val);
				if (Cc==numDoc) P.put(c.getName()+term, Double.MIN_VALUE);
				// Double.compare treats NaN as equal to NaN
				if (Double.compare(val, Double.NaN)==0) P.put(c.getName()+term, Double.MAX_VALUE);
				System.out.println(c.getName()+term+" "+P.get(c.getName()+term));
				System.out.println(c.getName()+term+" "+Aa+" "+Bb+" "+Cc+" "+Dd);
			}
		}
		
		Map<String,Double> counts= new HashMap<String,Double>();
			for (String term:vector.keySet()){
				// A key belongs to this term when it ends in the term and the prefix left over is
				// a category name; each such key adds prior(category)·score to the term's total.
				for (String k:P.keySet()) if (k.endsWith(term)){
					if (catNames.contains(k.substring(0, k.length()-term.length()))){
					if (counts.containsKey(term)) counts.put(term, counts.get(term)+prior.get(k.substring(0, k.length()-term.length()))*P.get(k));
					else counts.put(term, prior.get(k.substring(0, k.length()-term.length()))*P.get(k));}
				}
			}
		return BIF.top(counts, vector, number);
	}

}
