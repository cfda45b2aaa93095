package com.alnoVo.contract;

import android.content.Context;
import android.os.Bundle;

import com.alnoVo.proto.ComplainProto.ComplainDetail;

import java.util.List;

/**
 * The complaint screen (ScriptComplainActivity) and its presenter (ComplaintPresenter).
 */
public interface ComplainContract {

    interface ComplainPresenter {
        void parseArguments(Bundle arguments, int feedbackType);

        void detach();

        void submitComplaint();

        void openContactPage();

        void loadDetail(long complaintId);

        void cancelComplaint(long complaintId);
    }

    interface ComplainView {
        /** Shows the script's name. */
        void showScriptName(String scriptName);

        /** Shows the complaint types to choose from. */
        void showList(List list);

        String getContent();

        String getContact();

        /** The complaint type chosen. */
        String getComplainType();

        Context getContext();

        /** Shows the loading view while the complaint is read (again). */
        void showLoading();

        void onLoadFailed();

        void onSubmitted();

        void showDetail(ComplainDetail detail);
    }
}
