/*
 * Checks ad behaviour through the menu activity under Robolectric. It covers how banners are added
 * and made visible for each ad unit, and checks that an interstitial shown more than once is
 * logged only once. Each test first resets shared audio state with Games.hostAudio so that the
 * menu can be built from scratch.
 */
package com.veltatro.defendcastle;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.veltatro.ads.AdmobAdapter;
import com.veltatro.ads.AdsAdapter;
import com.veltatro.ads.AdsUtility;
import com.veltatro.ads.VungleInterstitialAdapter;
import com.veltatro.defendcastle.game.GameState;
import com.veltatro.defendcastle.game.level.GameLevel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // Clears static audio state left by earlier tests, so that each menu built here starts its
        // music from nothing.
        Games.hostAudio();
    }

    @Test
    public void aBannerWithAnEmptyUnitStaysHiddenAndLetsTheNextRequestThrough() {
        DefendCastleMenu menu = Robolectric.buildActivity(DefendCastleMenu.class).setup().get();
        // the menu's own banner is up: one banner at a time
        new AdmobAdapter().requestBannerAd(null, menu, null, "unit", null, null, null);
        // A request made while the menu's banner is up adds nothing, so the count stays at 1.
        assertEquals(1, Games.banners(menu).size());

        // Initialising the adapters again lets the next request add a banner, as the count of 2
        // shows.
        AdsAdapter.init(menu);
        new AdmobAdapter().requestBannerAd(null, menu, null, "", null, null, null);
        List<AdView> banners = Games.banners(menu);
        assertEquals(2, banners.size());
        // A banner requested with an empty unit id is added but stays GONE.
        assertEquals(View.GONE, banners.get(1).getVisibility());

        new AdmobAdapter().requestBannerAd(null, menu, null, "unit", null, null, null);
        banners = Games.banners(menu);
        assertEquals(3, banners.size());
        // The hidden empty-unit banner does not block the next request: a third banner is added
        // and is visible.
        assertEquals(View.VISIBLE, banners.get(2).getVisibility());
    }

    @Test
    public void theResultScreenShowsTheKeptInterstitialOnce() {
        Robolectric.buildActivity(DefendCastleMenu.class).setup();
        // Two lost games each build a result screen, yet the InterstitialAd tag should have only
        // one log entry across both.
        lose();
        lose();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void aVungleInterstitialIsShownOnce() {
        DefendCastleMenu menu = Robolectric.buildActivity(DefendCastleMenu.class).setup().get();
        // the menu's own interstitial goes first
        AdsUtility.showInterstitial();

        // the test plays the part of the mediation that asks Vungle for an ad
        new VungleInterstitialAdapter().requestInterstitialAd(null, menu, null, "vungle-app", null, null);
        AdsUtility.showInterstitial();
        AdsUtility.showInterstitial();
        // Two shows after one request give one entry under the Vungle tag.
        assertEquals(1, ShadowLog.getLogsForTag("Vungle").size());
    }

    /**
     * Builds a result screen the way a lost level-1 game with score 0 opens it, through the intent
     * extras that DefendCastleResult reads.
     */
    private void lose() {
        Intent intent = new Intent();
        intent.putExtra(DefendCastleResult.SCORE, 0);
        intent.putExtra(DefendCastleResult.GAME_STATE, GameState.lose);
        intent.putExtra(DefendCastleResult.GAME_LEVEL, GameLevel.level1);
        Robolectric.buildActivity(DefendCastleResult.class, intent).setup();
    }
}
