/*
 * Holds a parsed sound-list page, reached as Result.getData().getData(), with retcode beside the
 * list. Fields are private and read through getters. play alone has a setter, so it is the only
 * field code can change after parsing.
 */
package com.garrilix.common.model.callshow;

import java.util.List;

/**
 * One page of a background-sound list. A retcode of "2000" means the list has no more pages.
 */
public class SoundTypeListBean {
    public static class Result {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private String retcode;
            private List<Data_2> data;

            /**
             * retcode is kept as a string, so compare it as text, not as a number.
             */
            public String getRetcode() {
                return retcode;
            }

            public List<Data_2> getData() {
                return data;
            }

            /**
             * duration is an int that defaults to 0, while listencount is kept as a string.
             */
            public static class Data_2 {
                private String title;
                private String singer;
                private int duration;
                private String listencount;
                private String imgurl;
                private String audiourl;
                private boolean play;

                public String getTitle() {
                    return title;
                }

                public String getSinger() {
                    return singer;
                }

                public int getDuration() {
                    return duration;
                }

                public String getListencount() {
                    return listencount;
                }

                public String getImgurl() {
                    return imgurl;
                }

                public String getAudiourl() {
                    return audiourl;
                }

                public boolean isPlay() {
                    return play;
                }

                /**
                 * This is the only setter; every other field keeps whatever the parsed reply gave
                 * it.
                 */
                public void setPlay(boolean play) {
                    this.play = play;
                }
            }
        }
    }
}
