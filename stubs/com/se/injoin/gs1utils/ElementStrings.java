package com.se.injoin.gs1utils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Replacement for the GS1 utilities library (not served by Maven Central): parses GS1 element
 * strings, application identifiers (AI) each followed by their data, where variable-length data
 * ends at a group separator (GS, 0x1D) or at the end of the string.
 */
public final class ElementStrings {
    private static final char GS = '\u001d';

    /** AI -> {fixed data length or 0 for variable, maximum data length, 1 if numeric}. */
    private static final Map<String, int[]> AIS = new LinkedHashMap<>();

    private static void fixed(int length, boolean numeric, String... ais) {
        for (String ai : ais) AIS.put(ai, new int[]{length, length, numeric ? 1 : 0});
    }

    private static void variable(int max, boolean numeric, String... ais) {
        for (String ai : ais) AIS.put(ai, new int[]{0, max, numeric ? 1 : 0});
    }

    static {
        fixed(18, true, "00");
        fixed(14, true, "01", "02");
        fixed(6, true, "11", "12", "13", "15", "16", "17");
        fixed(2, true, "20");
        variable(20, false, "10", "21", "22", "254", "420");
        variable(30, false, "240", "241", "250", "251", "400", "401", "403", "7002", "8004");
        variable(8, true, "30", "37");
        fixed(17, true, "402");
        fixed(13, true, "410", "411", "412", "413", "414", "415", "416", "417", "7001");
        variable(12, false, "421");
        fixed(3, true, "422", "424", "426");
        variable(15, true, "423", "425");
        fixed(10, true, "7003");
        fixed(6, true, "8005");
        fixed(18, true, "8006", "8018");
        variable(30, false, "8003");
        variable(34, false, "8007");
        variable(12, true, "8008");
        variable(25, false, "8020");
        variable(30, false, "90");
        variable(90, false, "91", "92", "93", "94", "95", "96", "97", "98", "99");
        // measures: 4-digit AI whose last digit is the number of decimals
        for (int p = 310; p <= 369; p++) {
            for (int d = 0; d <= 5; d++) fixed(6, true, p + "" + d);
        }
        for (int d = 0; d <= 9; d++) {
            variable(15, true, "390" + d, "392" + d);
            variable(18, true, "391" + d, "393" + d);
        }
    }

    private ElementStrings() {
    }

    /**
     * Parses the element strings; returns null when the text is not a valid GS1 element string
     * (an unknown AI, data of the wrong length or kind, or a GTIN with a wrong check digit).
     */
    public static ParseResult parse(String text) {
        if (text == null) {
            return null;
        }
        Map<String, Object> elements = new LinkedHashMap<>();
        int pos = 0;
        int length = text.length();
        while (pos < length) {
            if (text.charAt(pos) == GS) {
                pos++;
                continue;
            }
            String ai = null;
            for (int n = 2; n <= 4 && pos + n <= length; n++) {
                if (AIS.containsKey(text.substring(pos, pos + n))) {
                    ai = text.substring(pos, pos + n);
                    break;
                }
            }
            if (ai == null) {
                return null;
            }
            int[] spec = AIS.get(ai);
            pos += ai.length();
            int end;
            if (spec[0] > 0) {
                end = pos + spec[0];
                if (end > length) return null;
            } else {
                end = text.indexOf(GS, pos);
                if (end < 0) end = length;
                if (end == pos || end - pos > spec[1]) return null;
            }
            String data = text.substring(pos, end);
            if (data.indexOf(GS) >= 0 || (spec[2] == 1 && !data.matches("[0-9]+"))) {
                return null;
            }
            if ((ai.equals("01") || ai.equals("02")) && !GTIN.isGTIN(data)) {
                return null;
            }
            elements.put(ai, value(ai, data));
            pos = end;
        }
        return elements.isEmpty() ? null : new ParseResult(elements);
    }

    /** Measures and amounts carry their decimal count in the last AI digit: 3103 "001500" is 1.500. */
    private static Object value(String ai, String data) {
        if (ai.length() == 4 && (ai.charAt(0) == '3' && ai.charAt(1) >= '1' && ai.charAt(1) <= '6'
                || ai.startsWith("390") || ai.startsWith("392"))) {
            return new BigDecimal(data).movePointLeft(ai.charAt(3) - '0');
        }
        return data;
    }

    public static final class ParseResult {
        private final Map<String, Object> elementsByString;

        ParseResult(Map<String, Object> elementsByString) {
            this.elementsByString = Collections.unmodifiableMap(elementsByString);
        }

        /** The parsed elements by AI, in the order they stand in the text. */
        public Map<String, Object> getElementsByString() {
            return elementsByString;
        }
    }
}
