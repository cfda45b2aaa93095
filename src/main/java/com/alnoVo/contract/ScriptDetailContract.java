package com.alnoVo.contract;

import android.content.Context;
import android.content.Intent;

import com.alnoVo.proto.GameModels;
import com.alnoVo.script.ScriptInfo;

import java.util.List;

/**
 * The script detail screen: what its presenter does and what its view shows.
 */
public interface ScriptDetailContract {

    interface PresenterContract {
        /** Reads the script id (extra script_id) and loads the script. */
        void handleIntent(Intent intent);

        void registerListeners();

        void unregisterListeners();

        void loadScriptInfo();

        void onClickBuy();

        void openContact();

        void onClickInstallGame();

        void shareScript();

        void onClickTip();

        void openTipRank();

        void onClickScore();
    }

    interface ViewContract {
        /** Loading. */
        void showLoading();

        void onScriptLoaded(ScriptInfo scriptInfo);

        /** The script could not be shown. */
        void showEmpty();

        /** The script's game detail, or null while it is not known. */
        void onScriptDetailLoaded(ScriptInfo info, GameModels.GameDetail detail);

        void onDetailReady(int id, GameModels.GameDetail detail);

        /** The first tips (RewardListItem) and how many there are in all. */
        void onRewardListLoaded(List itemList, int total);

        Context getContext();
    }
}
