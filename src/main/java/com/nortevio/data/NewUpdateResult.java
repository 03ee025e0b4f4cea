package com.nortevio.data;

public class NewUpdateResult {

}
