/*
 * Empty response type for the consultation submit; the screen uses only the fact that onNext
 * arrives.
 */
package com.brabenia.associationassistant.ui.consulting;

public class ConsultingModel {
}
