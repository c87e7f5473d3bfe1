package com.platform.usercenter.account.utils;

import android.util.SparseArray;

/**
 * mc转电话区号
 */
public class MccCallingCodes {

    /**
     * Null except while getCallingCode runs. Keys are three-digit MCCs and values are calling
     * codes as bare digits with no plus sign.
     */
    private static SparseArray<String> MCC_MAP;

    /**
     * Fill in calling code mapping.
     */
    private static void fillMap() {
        // Rebuilds the table from scratch on every call. Entries are grouped by the MCC's leading
        // digit: 2 Europe, 3 North America and Caribbean, 4 Asia, 5 Oceania, 6 Africa, 7 South and
        // Central America.
        MCC_MAP = new SparseArray<>();

        MCC_MAP.put(202, "30"); // Greece - GR
        MCC_MAP.put(204, "31"); // The Netherlands (Kingdom of the) - NL
        MCC_MAP.put(206, "32"); // Belgium - BE
        MCC_MAP.put(208, "33"); // France - FR
        MCC_MAP.put(212, "377"); // Monaco - MC
        MCC_MAP.put(213, "376"); // Andorra - AD
        MCC_MAP.put(214, "34"); // Spain - ES
        MCC_MAP.put(216, "36"); // Hungary - HU
        MCC_MAP.put(218, "387"); // Bosnia and Herzegovina - BA
        MCC_MAP.put(219, "385"); // Croatia (Republic of) - HR
        MCC_MAP.put(220, "381"); // Serbia (Republic of) - RS
        MCC_MAP.put(222, "39"); // Italy - IT
        MCC_MAP.put(225, "379"); // Vatican CIty State - VA
        MCC_MAP.put(226, "40"); // Romania - RO
        MCC_MAP.put(228, "41"); // Switzerland (Confederation of) - CH
        MCC_MAP.put(230, "420"); // Czech Republic - CZ
        MCC_MAP.put(231, "421"); // Slovak Republic - SK
        MCC_MAP.put(232, "43"); // Austria - AT
        // Several MCCs share one calling code, such as 234/235, 310–316 and 404–406. A calling
        // code therefore cannot be mapped back to a single MCC.
        MCC_MAP.put(234, "44"); // United Kingdom of Great Britain and Northern Ireland - GB
        MCC_MAP.put(235, "44"); // United Kingdom of Great Britain and Northern Ireland - GB
        MCC_MAP.put(238, "45"); // Denmark - DK
        MCC_MAP.put(240, "46"); // Sweden - SE
        MCC_MAP.put(242, "47"); // Norway - NO
        MCC_MAP.put(244, "358"); // Finland - FI
        MCC_MAP.put(246, "370"); // Lithuania (Republic of) - LT
        MCC_MAP.put(247, "371"); // Latvia (Republic of) - LV
        MCC_MAP.put(248, "372"); // Estonia (Republic of) - EE
        MCC_MAP.put(250, "7"); // The Russian Federation - RU
        MCC_MAP.put(255, "380"); // Ukraine - UA
        MCC_MAP.put(257, "375"); // Belarus (Republic of) - BY
        MCC_MAP.put(259, "373"); // Moldova (Republic of) - MD
        MCC_MAP.put(260, "48"); // Poland (Republic of) - PL
        MCC_MAP.put(262, "49"); // Germany (Federal Republic of) - DE
        MCC_MAP.put(266, "350"); // Gibraltar - GI
        MCC_MAP.put(268, "351"); // Portugal - PT
        MCC_MAP.put(270, "352"); // Luxembourg - LU
        MCC_MAP.put(272, "353"); // Ireland - IE
        MCC_MAP.put(274, "354"); // Iceland - IS
        MCC_MAP.put(276, "355"); // Albania (Republic of) - AL
        MCC_MAP.put(278, "356"); // Malta - MT
        MCC_MAP.put(280, "357"); // Cyprus (Republic of) - CY
        MCC_MAP.put(282, "995"); // Georgia - GE
        MCC_MAP.put(283, "374"); // Armenia (Republic of) - AM
        MCC_MAP.put(284, "359"); // Bulgaria (Republic of) - BG
        MCC_MAP.put(286, "90"); // Turkey - TR
        MCC_MAP.put(288, "298"); // Faroe Islands (Denmark) - FO
        MCC_MAP.put(290, "299"); // Greenland (Denmark) - GL
        MCC_MAP.put(292, "378"); // San Marino (Republic of) - SM
        MCC_MAP.put(293, "386"); // Slovenia (Republic of) - SI
        MCC_MAP.put(294, "389"); // The Former Yugoslav Republic of Macedonia - MK
        MCC_MAP.put(295, "423"); // Liechtenstein (Principality of) - LI
        MCC_MAP.put(297, "382"); // Montenegro (Republic of) - ME

        MCC_MAP.put(302, "1"); // Canada - CA
        MCC_MAP.put(308, "508"); // Saint Pierre and Miquelon (Collectivité territoriale de la Réublique francaise) - PM
        MCC_MAP.put(310, "1"); // United States of America - US
        MCC_MAP.put(311, "1"); // United States of America - US
        MCC_MAP.put(312, "1"); // United States of America - US
        MCC_MAP.put(313, "1"); // United States of America- US
        MCC_MAP.put(314, "1"); // United States of America - US
        MCC_MAP.put(315, "1"); // United States of America - US
        MCC_MAP.put(316, "1"); // United States of America - US
        // For these North American numbering plan members the value is "1" plus the area code, so
        // 338 gives "1876". Callers get four digits here, not "1".
        MCC_MAP.put(330, "1787"); // Puerto Rico - PR(px)
        MCC_MAP.put(332, "1340"); // United States Virgin Islands US
        MCC_MAP.put(334, "52"); // Mexico - MX
        MCC_MAP.put(338, "1876"); // Jamaica - JM
        MCC_MAP.put(340, "596"); // French Departments and Collectivities French Antilles (Guadeloupe, Martinique, Ile Saint Barthelemy, Ile Saint Martin (French part)) FR
        MCC_MAP.put(342, "1246"); // Barbados - BB
        MCC_MAP.put(344, "1268"); // Antigua and Barbuda - AG
        MCC_MAP.put(346, "1345"); // Cayman Islands - KY
        MCC_MAP.put(348, "1284"); // British Virgin Islands - VG
        MCC_MAP.put(350, "1441"); // Bermuda - BM
        MCC_MAP.put(352, "1473"); // Grenada - GD
        MCC_MAP.put(354, "1664"); // Montserrat - MS
        MCC_MAP.put(356, "1869"); // St. Kitts and Nevis (Federation of) - KN
        MCC_MAP.put(358, "1758"); // Saint Lucia - LC
        MCC_MAP.put(360, "1784"); // St. Vincent and the Grenadines - VC
        MCC_MAP.put(362, "5999"); // Netherlands Antilles (Kingdom of the Netherlands) - AN
        MCC_MAP.put(363, "297"); // Aruba (Kingdom of the Netherlands) - AW
        MCC_MAP.put(364, "1242"); // Bahamas (Commonwealth of the) - BS
        MCC_MAP.put(365, "1264"); // Anguilla - AI
        MCC_MAP.put(366, "1767"); // Dominica (Commonwealth of) - DM
        MCC_MAP.put(368, "53"); // Cuba - CU
        MCC_MAP.put(370, "1809"); // Dominican Republic - DO
        MCC_MAP.put(372, "509"); // Haiti (Republic of) - HT
        MCC_MAP.put(374, "1868"); // Trinidad and Tobago - TT
        MCC_MAP.put(376, "1649"); // Turks and Caicos Islands - TC

        MCC_MAP.put(400, "994"); // Azerbaijani Republic - AZ
        MCC_MAP.put(401, "7"); // Kazakhstan (Republic of) - KZ
        MCC_MAP.put(402, "975"); // Bhutan (Kingdom of) - BT
        MCC_MAP.put(404, "91"); // India (Republic of) - IN
        MCC_MAP.put(405, "91"); // India (Republic of) - IN
        MCC_MAP.put(406, "91"); // India (Republic of) - IN
        MCC_MAP.put(410, "92"); // Pakistan (Islamic Republic of) - PK
        MCC_MAP.put(412, "93"); // Afghanistan - AF
        MCC_MAP.put(413, "94"); // Sri Lanka (Democratic Socialist Republic of) - LK
        MCC_MAP.put(414, "95"); // Myanmar (Union of) - MM
        MCC_MAP.put(415, "961"); // Lebanon - LB
        MCC_MAP.put(416, "962"); // Jordan (Hashemite Kingdom of) - JO
        MCC_MAP.put(417, "963"); // Syrian Arab Republic - SY
        MCC_MAP.put(418, "964"); // Iraq (Republic of) - IQ
        MCC_MAP.put(419, "965"); // Kuwait (State of) - KW
        MCC_MAP.put(420, "966"); // Saudi Arabia (Kingdom of) - SA
        MCC_MAP.put(421, "967"); // Yemen (Republic of) - YE
        MCC_MAP.put(422, "968"); // Oman (Sultanate of) - OM
        MCC_MAP.put(424, "971"); // United Arab Emirates - AE
        MCC_MAP.put(425, "972"); // Israel (State of) - IL
        MCC_MAP.put(426, "973"); // Bahrain (Kingdom of) - BH
        MCC_MAP.put(427, "974"); // Qatar (State of) - QA
        MCC_MAP.put(428, "976"); // Mongolia - MN
        MCC_MAP.put(429, "977"); // Nepal - NP
        MCC_MAP.put(430, "971"); // United Arab Emirates-Abu Dhabi - AE
        MCC_MAP.put(431, "971"); // United Arab Emirates-Dubai - AE
        MCC_MAP.put(432, "98"); // Iran (Islamic Republic of) - IR
        MCC_MAP.put(434, "998"); // Uzbekistan (Republic of) - UZ
        MCC_MAP.put(436, "992"); // Tajikistan (Republic of) - TJ
        MCC_MAP.put(437, "996"); // Kyrgyz Republic - KG
        MCC_MAP.put(438, "993"); // Turkmenistan - TM
        MCC_MAP.put(440, "81"); // Japan - JP
        MCC_MAP.put(441, "81"); // Japan - JP
        MCC_MAP.put(450, "82"); // Korea (Republic of) - KR
        MCC_MAP.put(452, "84"); // Viet Nam (Socialist Republic of) - VN
        MCC_MAP.put(454, "852"); // “Hongkong, China” - HK
        MCC_MAP.put(455, "853"); // “Macao, China” - MO
        MCC_MAP.put(456, "855"); // Cambodia (Kingdom of) - KH
        MCC_MAP.put(457, "856"); // Lao People's Democratic Republic - LA
        MCC_MAP.put(460, "86"); // “China (People's Republic of)” - CN
        MCC_MAP.put(461, "86"); // “China (People's Republic of)” - CN
        MCC_MAP.put(466, "886"); // “Taiwan, China” - TW
        MCC_MAP.put(467, "850"); // Korea (Democratic People's Republic of) - KP
        MCC_MAP.put(470, "880"); // Bangladesh (People's Republic of) - BD
        MCC_MAP.put(472, "960"); // Maldives (Republic of) - MV

        MCC_MAP.put(502, "60"); // Malaysia - MY
        MCC_MAP.put(505, "61"); // Australia - AU
        MCC_MAP.put(510, "62"); // Indonesia (Republic of) - ID
        MCC_MAP.put(514, "670"); // Democratic Republic of Timor-Leste - TL
        MCC_MAP.put(515, "63"); // Philippines (Republic of the) - PH
        MCC_MAP.put(520, "66"); // Thailand (Kingdom of) - TH
        MCC_MAP.put(525, "65"); // Singapore (Republic of) - SG
        MCC_MAP.put(528, "673"); // Brunei Darussalam - BN
        MCC_MAP.put(530, "64"); // New Zealand - NZ
        MCC_MAP.put(534, "1670"); // Northern Mariana Islands (Commonwealth of the) US
        MCC_MAP.put(535, "1671"); // Guam - US
        MCC_MAP.put(536, "674"); // Nauru (Republic of) - NR
        MCC_MAP.put(537, "675"); // Papua New Guinea - PG
        MCC_MAP.put(539, "676"); // Tonga (Kingdom of) - TO
        MCC_MAP.put(540, "677"); // Solomon Islands - SB
        MCC_MAP.put(541, "678"); // Vanuatu (Republic of) - VU
        MCC_MAP.put(542, "679"); // Fiji (Republic of) - FJ
        MCC_MAP.put(543, "681"); // Wallis and Futuna (Territoire francais d'outre-mer) - WF
        MCC_MAP.put(544, "1684"); // American Samoa US
        MCC_MAP.put(545, "686"); // Kiribati (Republic of) - KI
        MCC_MAP.put(546, "687"); // New Caledonia (Territoire francais d'outre-mer) - NC
        MCC_MAP.put(547, "689"); // French Polynesia (Territoire francais d'outre-mer) - PF
        MCC_MAP.put(548, "682"); // Cook Islands - CK
        MCC_MAP.put(549, "685"); // Samoa (Independent State of) - WS
        MCC_MAP.put(550, "691"); // Micronesia (Federated States of) - FM
        MCC_MAP.put(551, "692"); // Marshall Islands (Republic of the) - MH
        MCC_MAP.put(552, "680"); // Palau (Republic of) - PW
        MCC_MAP.put(555, "683"); // Niue - NU

        MCC_MAP.put(602, "20"); // Egypt (Arab Republic of) - EG
        MCC_MAP.put(603, "213"); // Algeria (People's Democratic Republic of) - DZ
        MCC_MAP.put(604, "212"); // Morocco (Kingdom of) - MA
        MCC_MAP.put(605, "216"); // Tunisia - TN
        MCC_MAP.put(606, "218"); // Libya (Socialist People's Libyan Arab Jamahiriya) - LY
        MCC_MAP.put(608, "221"); // Senegal (Republic of) - SN
        MCC_MAP.put(609, "222"); // Mauritania (Islamic Republic of) - MR
        MCC_MAP.put(610, "223"); // Mali (Republic of) - ML
        MCC_MAP.put(611, "224"); // Guinea (Republic of) - GN
        MCC_MAP.put(612, "225"); // Cote d'Ivoire (Republic of) - CI
        MCC_MAP.put(613, "226"); // Burkina (Faso) - BF
        MCC_MAP.put(614, "227"); // Niger (Republic) - NE
        MCC_MAP.put(615, "228"); // Togolese Republic - TG
        MCC_MAP.put(616, "229"); // Benin (Republic of) - BJ
        MCC_MAP.put(617, "230"); // Mauritius (Republic of) - MU
        MCC_MAP.put(618, "231"); // Liberia (Republic of) - LR
        MCC_MAP.put(619, "232"); // Sierra Leone - SL
        MCC_MAP.put(620, "233"); // Ghana - GH
        MCC_MAP.put(621, "234"); // Nigeria (Federal Republic of) - NG
        MCC_MAP.put(622, "235"); // Chad (Republic of) - TD
        MCC_MAP.put(623, "236"); // Central African Republic - CF
        MCC_MAP.put(624, "237"); // Cameroon (Republic of) - CM
        MCC_MAP.put(625, "238"); // Cape Verde (Republic of) - CV
        MCC_MAP.put(626, "239"); // Sao Tome and Principe (Democratic Republic of) - ST
        MCC_MAP.put(627, "240"); // Equatorial Guinea (Republic of) - GQ
        MCC_MAP.put(628, "241"); // Gabonese Republic - GA
        MCC_MAP.put(629, "242"); // Congo (Republic of the) - CG
        MCC_MAP.put(630, "243"); // Democratic Republic of the Congo - CD
        MCC_MAP.put(631, "244"); // Angola (Republic of) - AO
        MCC_MAP.put(632, "245"); // Guinea-Bissau (Republic of) - GW
        MCC_MAP.put(633, "248"); // Seychelles (Republic of) - SC
        MCC_MAP.put(634, "249"); // Republic of the Sudan - SD
        MCC_MAP.put(635, "250"); // Rwanda (Republic of) - RW
        MCC_MAP.put(636, "251"); // Ethiopia (Federal Democratic Republic of) - ET
        MCC_MAP.put(637, "252"); // Somali (Democratic Republic) - SO
        MCC_MAP.put(638, "253"); // Djibouti (Republic of) - DJ
        MCC_MAP.put(639, "254"); // Kenya (Republic of) - KE
        MCC_MAP.put(640, "255"); // Tanzania (United Republic of) - TZ
        MCC_MAP.put(641, "256"); // Uganda (Republic of) - UG
        MCC_MAP.put(643, "258"); // Mozambique (Republic of) - MZ
        MCC_MAP.put(645, "260"); // Zambia (Republic of) - ZM
        MCC_MAP.put(646, "261"); // Madagascar (Republic of) - MG
        MCC_MAP.put(647, "262"); // Réunion - FR
        MCC_MAP.put(648, "263"); // Zimbabwe (Republic of) - ZW
        MCC_MAP.put(649, "264"); // Namibia (Republic of) - NA
        MCC_MAP.put(650, "265"); // Malawi - MW
        MCC_MAP.put(651, "266"); // Lesotho (Kingdom of) - LS
        MCC_MAP.put(652, "267"); // Botswana (Republic of) - BW
        MCC_MAP.put(653, "268"); // Swaziland (Kingdom of) - SZ
        MCC_MAP.put(654, "269"); // Comoros (Islamic Federal Republic of) - KM
        MCC_MAP.put(655, "27"); // South Africa (Republic of) - ZA
        MCC_MAP.put(657, "291"); // Eritrea - ER

        MCC_MAP.put(702, "501"); // Belize - BZ
        MCC_MAP.put(704, "502"); // Guatemala (Republic of) - GT
        MCC_MAP.put(706, "503"); // El Salvador (Republic of) - SV
        MCC_MAP.put(708, "504"); // Honduras (Republic of) - HN
        MCC_MAP.put(710, "505"); // Nicaragua - NI
        MCC_MAP.put(712, "506"); // Costa Rica - CR
        MCC_MAP.put(714, "507"); // Panama (Republic of) - PA
        MCC_MAP.put(716, "51"); // Peru - PE
        MCC_MAP.put(722, "54"); // Argentine Republic - AR
        MCC_MAP.put(724, "55"); // “Brazil (Federative Republic of)” - BR
        MCC_MAP.put(730, "56"); // Chile - CL
        MCC_MAP.put(732, "57"); // Colombia (Republic of) - CO
        MCC_MAP.put(734, "58"); // Venezuela (Bolivarian Republic of) VE
        MCC_MAP.put(736, "591"); // Bolivia (Republic of) - BO
        MCC_MAP.put(738, "592"); // Guyana (Co-operative Republic of) - GY
        MCC_MAP.put(740, "593"); // Ecuador - EC
        MCC_MAP.put(742, "594"); // French Overseas Departments and Collectivities - Guiana (Department of French Guiana) - FR
        MCC_MAP.put(744, "595"); // Paraguay (Republic of) - PY
        MCC_MAP.put(746, "597"); // Suriname (Republic of) - SR
        MCC_MAP.put(748, "598"); // Uruguay (Eastern Republic of) - UY
        MCC_MAP.put(750, "500"); // Falkland Islands (Malvinas)

    }

    /**
     * Gets the associated calling code for this MCC.
     * <p>
     * Calling code format: Digits only, e.g. "1", "32"
     *
     * @param mcc The mobile country code to retrieve calling code for e.g. "310", etc.
     * @return Calling code for this MCC. If no calling code exists, then returns {@code null}.
     */
    public static synchronized String getCallingCode(int mcc) {
        // Builds the table, reads one entry, then frees it, so nothing stays in memory between
        // calls. getCallingCode(310) returns "1". An MCC that is not listed, such as 0 or 999,
        // returns null.
        fillMap();
        String callingCode = MCC_MAP.get(mcc);
        MCC_MAP.clear();
        MCC_MAP = null;
        return callingCode;
    }

}
