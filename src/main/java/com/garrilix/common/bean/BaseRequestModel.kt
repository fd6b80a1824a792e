package com.garrilix.common.bean

/**
 * The reply of a request whose answer carries nothing but its outcome.
 */
class BaseRequestModel
