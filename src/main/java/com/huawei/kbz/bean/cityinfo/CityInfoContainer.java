/*
 * Holds the state, town and township lists that Gson parses from city JSON, and finds entries by
 * id. getCityContainer reads a file name from preferences, with separate keys for the nearby
 * variant. It loads that app-private file as UTF-8 and falls back to a bundled asset when no name
 * is stored, reading fails or the content is empty. Child lists are matched by id prefix, so an
 * entry belongs to any parent whose id begins its own.
 */
package com.huawei.kbz.bean.cityinfo;

import logging.Logger;

import app.report.CommonUtils;
import app.report.SharedPrefs;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityInfoContainer implements Serializable {
    List<CityBean> State;
    List<CityBean> Town;
    List<CityBean> Township;

    public static CityInfoContainer getCityContainer() {
        return getCityContainer(false);
    }

    public List<CityBean> getState() {
        return State;
    }

    public List<CityBean> getTown() {
        return Town;
    }

    /**
     * 获取子列表Town.
     * @param parentId 父id
     * @return list
     */
    public List<CityBean> getTownList(String parentId) {
        List<CityBean> CityBeanList = new ArrayList<CityBean>();
        // Town must be set, by Gson or setTown, before this call. A town matches when its id
        // starts with parentId: parent "12" matches "1203". An empty parentId matches every town.
        for (int i = 0; i < getTown().size(); i++) {
            CityBean CityBeanData = getTown().get(i);
            if (CityBeanData.getCityId().startsWith(parentId)) {
                CityBeanList.add(CityBeanData);
            }
        }
        return CityBeanList;
    }

    public CityBean getTownShip(String cityId) {
        // The id must match exactly. The first match is returned, or null if none matches.
        for (int i = 0; i < getTownship().size(); i++) {
            CityBean CityBeanData = getTownship().get(i);
            if (CityBeanData.getCityId().equals(cityId)) {
                return CityBeanData;
            }
        }
        return null;
    }

    /**
     * 获取通过parentId获取子列表 township.
     * @param parentId 父id
     * @return list
     */
    public List<CityBean> getTownShipList(String parentId) {
        List<CityBean> CityBeanList = new ArrayList<CityBean>();
        // The prefix rule is the same as for towns: parent "1203" matches township "120301". An
        // empty parentId returns all townships.
        for (int i = 0; i < getTownship().size(); i++) {
            CityBean CityBeanData = getTownship().get(i);
            if (CityBeanData.getCityId().startsWith(parentId)) {
                CityBeanList.add(CityBeanData);
            }
        }
        return CityBeanList;
    }

    public List<CityBean> getTownship() {
        return Township;
    }

    public void setState(List<CityBean> State) {
        this.State = State;
    }

    public void setTown(List<CityBean> Town) {
        this.Town = Town;
    }

    public void setTownship(List<CityBean> Township) {
        this.Township = Township;
    }

    /**
     * 获取城市数据.
     *
     * @param isNearBy 是否NearBy
     * @return 城市数据
     */
    public static CityInfoContainer getCityContainer(boolean isNearBy) {
        String fileName;
        boolean isNeedLoadFromAsert;
        FileInputStream inputStream = null;
        String stringFromCacheFile = "";
        String jsonString;
        if (isNearBy) {
            fileName = (String) SharedPrefs.getPreference("", "CITY_INFO_NEAR_BY_FILE_NAME");
        } else {
            fileName = (String) SharedPrefs.getPreference("", "CITY_INFO_FILE_NAME");
        }
        // An empty or absent file name means no cached file was recorded, so reading goes straight
        // to the asset.
        isNeedLoadFromAsert = TextUtils.isEmpty(fileName);
        if (!isNeedLoadFromAsert) {
            try {
                // openFileInput opens a file in the app's private files directory and throws if it
                // is missing.
                inputStream = Utils.getApp().openFileInput(fileName);
                InputStreamReader inputReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                StringBuilder result = new StringBuilder();
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line;
                // readLine drops line terminators, so the lines are joined with no separator
                // between them.
                while ((line = bufReader.readLine()) != null) {
                    result.append(line);
                }
                stringFromCacheFile = result.toString();
            } catch (Exception e) {
                // Any failure while opening or reading switches to the bundled asset.
                isNeedLoadFromAsert = true;
            } finally {
                // The stream is closed whether reading succeeded or not. A close failure is only
                // logged.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.toString();
                        Logger.log();
                    }
                }
            }
        }
        if (isNeedLoadFromAsert || TextUtils.isEmpty(stringFromCacheFile)) {
            if (isNearBy) {
                // The nearby flag picks which bundled asset is read, matching the preference key
                // chosen above.
                jsonString = CommonUtils.readAssetFile("KYCCity_Nearby.json", Utils.getApp());
            } else {
                jsonString = CommonUtils.readAssetFile("KYCCity.json", Utils.getApp());
            }
        } else {
            jsonString = stringFromCacheFile;
        }
        // If the cached file is empty, the bundled asset is read instead.
        return new Gson().fromJson(jsonString, CityInfoContainer.class);
    }

    public CityBean getState(String stateId) {
        // The id must match exactly. The first matching state is returned, or null if none
        // matches.
        for (int i = 0; i < getState().size(); i++) {
            CityBean CityBeanData = getState().get(i);
            if (CityBeanData.getCityId().equals(stateId)) {
                return CityBeanData;
            }
        }
        return null;
    }

    public CityBean getTown(String townId) {
        // The id must match exactly. The first matching town is returned, or null if none matches.
        for (int i = 0; i < getTown().size(); i++) {
            CityBean CityBeanData = getTown().get(i);
            if (CityBeanData.getCityId().equals(townId)) {
                return CityBeanData;
            }
        }
        return null;
    }
}
