package app.network2;

/** Marker interface. */

 public interface EventMarker {

}
