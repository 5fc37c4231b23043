/*
 * Listener interface that is handed a scale factor through onScale.
 */
package app.imagecrop;

public interface ScaleListener {
    
    void onScale(float scaleFactor);
    
}
