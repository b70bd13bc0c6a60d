package util

/** The application's handle on the cross-promotion SDK. */
class SdkHelper
