package org.example.wof.soccer724;

class MatchDetailAdListener extends com.google.android.gms.ads.a_2 {
   final MatchDetailActivity matchDetailActivity;

   MatchDetailAdListener(MatchDetailActivity activity) {
      super();
      matchDetailActivity = activity;
   }

   @Override
   public void a(int errorCode) {
   }

   @Override
   public void c() {
      if(matchDetailActivity.interstitialAd.a()) {
         matchDetailActivity.interstitialAd.b();
      }

   }
}
