// Stand-in for the media player SDK's decoder counters (shrunk to np.f_2 in the app's build), which
// no registry here serves.
package np

class f_2
