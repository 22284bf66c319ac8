package featureVector;

import dataTypes.Category;

import java.util.List;
import java.util.Map;
import java.util.Vector;

/** 
 * Class creating feature vector based on the chosen feature selection method.
 */
public class topFeature{
	/**
	 * For the chosen number of features and chosen feature selection method, 
	 * get more precise feature vector.
	 * @return Vector of features, where each feature is represented by String
	 */
	public Vector<String> features(final Map<String, Double> vector, 
			final int featSelect, final int numofFeat, final List<Category> categories) throws Exception{
	    // Codes 1 to 6 select TF, DF, MI, IG, X2 and SFS_MI. Any other code throws an Exception
	    // with no message. Each call builds a new selector, so TF's totals start empty.
	    switch (featSelect){
		    case 1:{
		    	TF tf= new TF();
		    	return tf.topfeatures(numofFeat, vector, categories);
		    }
		    case 2: {
		    	DF df= new DF();
		    	return df.topfeatures(numofFeat, vector, categories);
		    }
		    case 3:{
		    	MI mi= new MI();
		    	return mi.topfeatures(numofFeat, vector, categories);
		    }
		    case 4:{
		    	IG ig=new IG();
		    	return ig.topfeatures(numofFeat, vector, categories);
		    }
		    case 5:{
		    	X2 x2=new X2();
		    	return x2.topfeatures(numofFeat, vector, categories);
		    }
		    case 6:{
		    	SFS_MI sfs_mi= new SFS_MI();
		    	return sfs_mi.topfeatures(numofFeat, vector, categories);
		    }
		    default:
		    	throw new Exception();
	    }
	}
}
