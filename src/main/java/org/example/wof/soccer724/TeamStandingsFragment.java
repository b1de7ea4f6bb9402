/*
 * Builds the standings tab and starts a POST for the stages of one organization and season; the
 * spinners are filled later, outside onCreateView. The fields after onCreateView hold state that
 * the response handler and the two spinner listeners read and write through this fragment: labels,
 * position-to-id maps, and the stage list whose rounds feed the round spinner.
 */
package org.example.wof.soccer724;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.example.wof.soccer724.model.StageItem;
import org.wofx.soccer724.R;

/**
 * Standings tab. It reads the league and season from the fragment arguments and requests stage
 * data for the two spinners.
 */
public class TeamStandingsFragment extends android.support.v4.app.Fragment {
	 /**
	  * Kept so the spinner listeners can pass it to loadStandings as the view to fill.
	  */
	 View rootView;
	/**
	 * These spinners are static, so they always point at the views of the instance whose onCreateView
	 * ran last.
	 */
	static Spinner stageSpinner;
	 static Spinner roundSpinner;
	 com.google.gson.Gson gson;
	ArrayList<StageItem> stages;
	 List<StageItem.RoundItem> rounds;
	/**
	 * Also sent, as a string, with every standings request the listeners make.
	 */
	int seasonId;
	int selectedRound;
	int selectedStage;
				
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			rootView = inflater
					.inflate(R.layout.team_tab_fragment4, container, false);
			
				stageSpinner = (Spinner)rootView.findViewById(R.id.spinner_standings_stage);
				roundSpinner = (Spinner)rootView.findViewById(R.id.spinner_standings_round);
				
				// The season id is parsed from the EXTRA_LEAGUE_NAME argument. A non-numeric value
				// throws NumberFormatException.
				seasonId = Integer.parseInt(getArguments().getString("EXTRA_LEAGUE_NAME"));
				
				// With a season id of zero or less, no request is made and the spinners stay
				// empty.
				if(seasonId > 0){
	            	  // A new empty list for each request, created only when seasonId is positive,
	            	  // so on a fresh instance it stays null otherwise.
	            	  stages = new ArrayList<StageItem>();
	            	  
					// The organization id is joined into the URL as given, without encoding, and
					// sportId is fixed at 1.
					String url = "https://www.ligtv.com.tr/services/dataservice.svc/json/StagesForStandings?sportId=1&organizationId="+getArguments().getString("EXTRA_LEAGUE_ID")+"&seasonId="+seasonId;
	            	  
	                // A new client for each view creation; its headers apply only to this request.
	                com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
	       		    client.addHeader("Content-Type", "application/json");
	                client.addHeader("User-Agent", "okhttp/3.5.0");
	          
	        		// The response is handled by SpinnerDataResponseHandler, which receives this
	        		// fragment.
	        		client.post(getContext(), url, CommonUtils.buildLoginRequest(),"application/json",new SpinnerDataResponseHandler(this));
	              }
				// Any failure while loading the ad is ignored, so the view is still returned.
				try {
					AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
			        AdRequest adRequest = new AdRequest.Builder().build();
			        mAdView.loadAd(adRequest);
				} catch (Exception ex) {
				}
		
	return rootView;
	}
		
		/**
		 * Set from outside this class. roundNumbersByPosition stays null until round labels are
		 * built, and both spinner listeners test it to decide whether to act.
		 */
		String[] stageNames;
		String[] roundNames;
		 int stagesRequestCount = 0;
		 /**
		  * Maps a stage spinner position to that stage's id as a string.
		  */
		 HashMap<Integer, String> stageIdsByPosition;
		 HashMap<Integer, String> roundNumbersByPosition;
		int pendingCount = 0;
		 /**
		  * Rounds of the last stage that matched the stage spinner's selection.
		  */
		 List<StageItem.RoundItem> selectedStageRounds;
	}
