// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener.
package c5;

public interface c_2 {
    void onInitializationComplete(b_2 initializationStatus);
}
