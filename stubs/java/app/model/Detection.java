// Stand-in for one result of the face-detection engine (the ML detector is not available).
package app.model;

public class Detection {
}
