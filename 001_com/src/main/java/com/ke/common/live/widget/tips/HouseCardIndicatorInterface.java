/*
 * The view a house tip shows (with its pointing arrow): where the arrow points, the card it shows,
 * and who reports its events.
 */
package com.ke.common.live.widget.tips;

import com.ke.common.live.entity.CardBean;
import com.ke.common.live.entity.DigDataBean;

public interface HouseCardIndicatorInterface {
    void setIndicatorPosition(int x);

    void updateUI(CardBean cardBean);

    void setHouseDigListener(HouseBaseDigInterface houseBaseDigInterface);

    DigDataBean.DetailBean getHouseCardCloseDigInfo(CardBean cardBean);
}
