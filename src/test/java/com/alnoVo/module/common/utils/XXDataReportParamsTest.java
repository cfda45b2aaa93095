/*
 * Checks that the key-to-report-id lookup returns the listed id for a key given through its
 * constant and for one given as a plain string. An unknown key must raise NullPointerException
 * rather than return a value.
 */
package com.alnoVo.module.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XXDataReportParamsTest {

    @Test
    public void listedKeyGivesItsReportIdAndUnknownKeyThrows() {
        assertEquals(2602, XXDataReportParams.getValueIntByKey(XXDataReportParams.XXDREID_AD_Flash_Click_Link_Banner));
        assertEquals(1000, XXDataReportParams.getValueIntByKey("XXDREID_App_Start"));
        try {
            XXDataReportParams.getValueIntByKey("no such key");
            throw new AssertionError("an unknown key has no report id");
        } catch (NullPointerException expected) {
            // as documented: no sentinel value
        }
    }
}
