// Stand-in for Play services' vision frame (play-services-vision, not served by Maven Central): the
// ML image keeps a field of this type; nothing builds one here.
package com.google.android.gms.vision;

public class Frame {
}
