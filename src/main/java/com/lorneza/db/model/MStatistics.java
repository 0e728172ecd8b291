package com.lorneza.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

/**
 * ActiveAndroid table for a stock's daily statistics, registered with the app's database configuration. Nothing in the app
 * stores or reads its rows, so it declares no columns beyond ActiveAndroid's row id.
 */
@Table(name = "tab_statistics")
public class MStatistics extends Model {
}
