// Stand-in for the BlurView library (eightbitlab.com.blurview): the algorithm before API 31.
package eightbitlab.com.blurview;

public class FastScriptBlur implements BlurAlgorithm {
}
