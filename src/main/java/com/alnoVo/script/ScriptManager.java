package com.alnoVo.script;

import android.content.pm.PackageInfo;

import com.alnoVo.filter.GameFilterEvent;
import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.GameMarketProto.InstalledGamesRequest;
import com.alnoVo.proto.GameMarketProto.InstalledGamesResponse;
import com.alnoVo.proto.GameModels.GameDetail;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.util.AppContext;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The installed games the market has scripts for. The first getInstance asks the server about
 * the installed packages; each answer replaces the games and posts a GameFilterEvent.
 */
public class ScriptManager {

    private static ScriptManager instance;

    private Map<String, ScriptEntry> installedPackages = new LinkedHashMap<>();
    private boolean loaded;

    public static synchronized ScriptManager getInstance() {
        if (instance == null) {
            instance = new ScriptManager();
            instance.load();
        }
        return instance;
    }

    /** Asks the server which of the installed packages are games with scripts. */
    public void load() {
        InstalledGamesRequest.Builder request = InstalledGamesRequest.newBuilder();
        for (PackageInfo info : AppContext.get().getPackageManager().getInstalledPackages(0)) {
            request.addPkgNames(info.packageName);
        }
        ProtocolRequester.request("installed_games", request.build(), InstalledGamesResponse.parser(), new RequestCallback() {
            @Override
            public void onSuccess(ServiceResponse response) {
                Map<String, ScriptEntry> games = new LinkedHashMap<>();
                for (GameDetail game : ((InstalledGamesResponse) response.data).getGamesList()) {
                    games.put(game.getPkgName(), new ScriptEntry(game));
                }
                installedPackages = games;
                loaded = true;
                EventBus.getDefault().post(new GameFilterEvent());
            }

            @Override
            public void onFailure(ServiceResponse response) {
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The installed games with scripts, in the server's order. */
    public List<ScriptEntry> getScriptEntries() {
        return new ArrayList<>(installedPackages.values());
    }

    /** The same games, keyed by package name. */
    public Map<String, ScriptEntry> getInstalledPackages() {
        return installedPackages;
    }

    private final Map<Integer, ScriptInfo> myScripts = new LinkedHashMap<>();

    /** Adds the script to the user's scripts and posts a ScriptRepositoryChangeEvent. */
    public void addScript(ScriptInfo script) {
        myScripts.put(script.getId(), script);
        EventBus.getDefault().post(new com.alnoVo.event.ScriptRepositoryChangeEvent());
    }

    /**
     * Asks the server for the scripts of module moduleId from offset; the callback gets the
     * ScriptListResponse, whose response_info tells whether more follow.
     */
    public static boolean requestModuleScripts(int moduleId, int offset, RequestCallback callback) {
        com.alnoVo.proto.ModuleScriptsProto.ModuleScriptsRequest request = com.alnoVo.proto.ModuleScriptsProto.ModuleScriptsRequest
                .newBuilder().setModuleId(moduleId).setOffset(offset).build();
        return ProtocolRequester.request("module_scripts", request, com.alnoVo.proto.GameMarketProto.ScriptListResponse.parser(), callback);
    }
}
