/*
 * Gives Gson the full generic type List<Map<String, String>> for parsing saved templates.
 */
package com.teldalor.wangdianmailer.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class TemplateListTypeToken extends TypeToken<List<Map<String, String>>> {
    public TemplateListTypeToken() {}
}
