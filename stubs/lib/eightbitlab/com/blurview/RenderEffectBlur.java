// Stand-in for the BlurView library (eightbitlab.com.blurview): the algorithm for API 31 and later.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
