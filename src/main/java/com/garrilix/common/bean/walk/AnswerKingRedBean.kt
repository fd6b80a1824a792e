package com.garrilix.common.bean.walk

/** The quiz red packet's reply; its fields are not read. */
class AnswerKingRedBean
