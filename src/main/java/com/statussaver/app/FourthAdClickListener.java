package com.statussaver.app;

import com.torvavel.whatsappstatussaver.CustomAdsActivity;

/**
 * Exit-offer tile ad4: opens the store page of one promoted app (placeholder package).
 */
public class FourthAdClickListener extends FirstAdClickListener {
    public FourthAdClickListener(CustomAdsActivity activity) {
        super(activity, "com.example.promo.fourth");
    }
}
