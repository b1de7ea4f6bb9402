/*
 * Shows the match detail activity's interstitial ad as soon as loading finishes, but only if the
 * ad reports itself loaded; load failures are ignored.
 */
package org.example.wof.soccer724;

class MatchDetailAdListener extends com.google.android.gms.ads.AdListener {
   final MatchDetailActivity matchDetailActivity;

   MatchDetailAdListener(MatchDetailActivity activity) {
      super();
      matchDetailActivity = activity;
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
   }

   @Override
   public void onAdLoaded() {
      if(matchDetailActivity.interstitialAd.isLoaded()) {
         matchDetailActivity.interstitialAd.show();
      }

   }
}
