package com.EvraZo;

// A module that the activities name only as a field type.
public class about {
}
