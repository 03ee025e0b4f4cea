/*
 * A nested bean whose only state is a list of InformationCommonBean items, with a plain getter and
 * setter.
 */
package com.nortevio.data.trade;

import com.nortevio.data.information.InformationCommonBean;

import java.util.ArrayList;

public class SearchModel {


    public  static  class  MultipelBean{


        /**
         * This field is null until the setter runs, and the getter hands back the same list
         * reference.
         */
        private ArrayList<InformationCommonBean> articleVoList;



        public ArrayList<InformationCommonBean> getArticleVoList() {
            return articleVoList;
        }

        public void setArticleVoList(ArrayList<InformationCommonBean> articleVoList) {
            this.articleVoList = articleVoList;
        }
    }

}
