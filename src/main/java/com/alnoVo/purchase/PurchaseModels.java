package com.alnoVo.purchase;

import com.alnoVo.proto.ScriptModels;

/**
 * What the dialogs of a script's purchase are opened with.
 */
public class PurchaseModels {

    /** A request about one script, handed to DialogHost.dispatch. */
    public static class PurchaseRequest {
        public int scriptId;
        public ScriptModels.Script script;
        private boolean autoPay;

        public void setAutoPay(boolean autoPay) {
            this.autoPay = autoPay;
        }
    }
}
