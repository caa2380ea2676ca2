/*
 * Checks the lookup order ProvinceLinks uses for both links and images. An exact key wins first.
 * Next comes a label that contains a key, or a key that starts with the name. Anything else gets
 * the 北京 entry.
 */
package com.garnono.fhtq;

import static org.junit.Assert.assertEquals;

import com.garnono.fhtq.util.ProvinceLinks;

import org.junit.Test;

public class ProvinceLinksTest {
    /**
     * This is the fallback entry's link, expected for any name that matches no key.
     */
    private static final String BEIJING = "https://www.baike.com/wikiid/1913302142687608895?source=search";
    private static final String XIAN = "https://baike.baidu.com/item/%E7%9F%B3%E6%A6%B4%E8%8A%B1/62898";

    @Test
    public void lookupsTryExactThenLooseThenBeijing() {
        // exact key
        assertEquals(XIAN, ProvinceLinks.getLinkByProvince("西安"));
        assertEquals(R.mipmap.icon_shanghai, ProvinceLinks.getProvinceImage("上海"));
        // loose: the label "district,city" contains a key
        assertEquals(XIAN, ProvinceLinks.getLinkByProvince("雁塔区,西安"));
        assertEquals(R.mipmap.icon_nanjing, ProvinceLinks.getProvinceImage("鼓楼区,南京"));
        // loose: a key starts with the name
        assertEquals(R.mipmap.icon_wulumuqi, ProvinceLinks.getProvinceImage("乌鲁"));
        // no match: the 北京 entry
        assertEquals(BEIJING, ProvinceLinks.getLinkByProvince("纽约"));
        // The image falls back to the same entry as the link.
        assertEquals(R.mipmap.icon_beijing, ProvinceLinks.getProvinceImage("纽约"));
    }
}
