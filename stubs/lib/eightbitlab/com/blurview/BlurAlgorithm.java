// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves: the
// algorithm a BlurView blurs its background with. The stand-in blurs nothing; the view shows its
// overlay colour instead.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
