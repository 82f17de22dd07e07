// Stand-in for the audio-ad SDK's ad manager base type (shrunk to qk.a_2 in the app's build), which
// no registry here serves.
package qk

interface a_2
