package com.statussaver.app;

import com.torvavel.whatsappstatussaver.CustomAdsActivity;

/**
 * Exit-offer tile ad2: opens the store page of one promoted app (placeholder package).
 */
public class SecondAdClickListener extends FirstAdClickListener {
    public SecondAdClickListener(CustomAdsActivity activity) {
        super(activity, "com.example.promo.second");
    }
}
