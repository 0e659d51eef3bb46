package com.statussaver.app;

import com.torvavel.whatsappstatussaver.CustomAdsActivity;

/**
 * Exit-offer tile ad3: opens the store page of one promoted app (placeholder package).
 */
public class ThirdAdClickListener extends FirstAdClickListener {
    public ThirdAdClickListener(CustomAdsActivity activity) {
        super(activity, "com.example.promo.third");
    }
}
